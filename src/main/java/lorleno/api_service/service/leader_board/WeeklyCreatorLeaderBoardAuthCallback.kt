/*
 * Handles the result of an auth-token request. With a token, it builds a GraphQL client from the
 * token string and enqueues the weekly top-creator query. That query's result goes to a
 * WeeklyCreatorLeaderBoardResponseCallback, which gets the same two callbacks. An auth failure or
 * a null token goes straight to failureCallback.
 */
package lorleno.api_service.service.leader_board

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.TopCeatorWeeklyQuery
import lorleno.api_service.model.TopLeaderWrapper

class WeeklyCreatorLeaderBoardAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, TopCeatorWeeklyQuery.Data, *>,
    private val failureCallback: PillowCallback<TopLeaderWrapper>,
    private val responseCallback: PillowCallback<TopLeaderWrapper>
) : AuthCallback<String>() {

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance()
            .recordException(e)
        // The cause passed on is the AuthException's own cause, not the exception itself as the
        // Apollo callbacks do.
        val exception = PillowException(e.message, e.cause)
        failureCallback.onFailure(exception)
    }

    override fun onResponse(response: String?) {
        // A null response sends no query and is reported to failureCallback.
        response?.let {
            val callback =
                WeeklyCreatorLeaderBoardResponseCallback(
                    failureCallback = failureCallback,
                    responseCallback = responseCallback
                )
            // withCache only chooses the client builder; both branches get the same token.
            val authClient =
                if (withCache) {
                    GqlClientBuilder
                        .getAuthClient(response)
                } else {
                    GqlClientBuilder
                        .getAuthClientWithOutCache(it)
                }
            // enqueue returns at once, and the outcome arrives later through callback.
            authClient
                .query(query)
                .enqueue(callback)
        } ?: failureCallback.onFailure(PillowException("Auth token is null", null))
    }
}
