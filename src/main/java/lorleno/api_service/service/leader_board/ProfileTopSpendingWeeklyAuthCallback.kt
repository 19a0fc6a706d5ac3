/*
 * Waits for an auth token, then sends the weekly top-spending query with it and hands the result
 * to TopSpendingWeeklyQueryCallback along with both callbacks. A null token or an auth failure
 * goes straight to failureCallback, so responseCallback is reached only through the query
 * callback.
 */
package lorleno.api_service.service.leader_board

import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.UserInfo
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.TopSpendingProfileWeeklyQuery

/**
 * Runs the weekly query once an auth token arrives; withCache chooses the cached or uncached auth
 * client.
 */
class ProfileTopSpendingWeeklyAuthCallback(
    private val withCache: Boolean,
    private val gqlClient: TopSpendingProfileWeeklyQuery,
    private val failureCallback: PillowCallback<List<UserInfo>>,
    private val responseCallback: PillowCallback<List<UserInfo>>
): AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // A null token skips the query and reports "Auth token is missing" with no cause.
        response?.let{
            val client = if (withCache) {
                GqlClientBuilder.getAuthClient(it)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(it)
            }

            // gqlClient holds the query object, not a client. It is run on the client chosen
            // above.
            client
                .query(gqlClient)
                .enqueue(TopSpendingWeeklyQueryCallback(failureCallback, responseCallback))
        } ?: failureCallback.onFailure(PillowException("Auth token is missing", null))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)

        // The cause passed on is the AuthException's own cause, which may be null.
        val exception = PillowException(e.message, e.cause)
        failureCallback.onFailure(exception)
    }
}
