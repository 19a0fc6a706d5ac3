/*
 * Receives the auth token and starts the monthly top-creator GraphQL query with it, handing
 * results to a MonthlyLeaderBoardQueryCallback that owns the success path. Auth errors are logged
 * to Crashlytics and, like a missing token, reported through failureCallback. successCallback is
 * therefore reached only through the query callback.
 */
package lorleno.api_service.service.leader_board

import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.TopCeatorMonthlyQuery
import lorleno.api_service.model.TopLeaderWrapper

class MonthlyLeaderBoardAuthCallback(private val withCache: Boolean,
                                     private val query: TopCeatorMonthlyQuery,
                                     private val failureCallback: PillowCallback<TopLeaderWrapper>,
                                     private val successCallback: PillowCallback<TopLeaderWrapper>): AuthCallback<String>() {

    // response is the auth token used to build the GraphQL client
    override fun onResponse(response: String?) {
        // With a null token no query is enqueued and failureCallback is told.
        response?.let {
            // withCache chooses between getAuthClient and getAuthClientWithOutCache, and both
            // receive the raw token.
            val client = when(withCache) {
                true -> GqlClientBuilder.getAuthClient(it)
                false -> GqlClientBuilder.getAuthClientWithOutCache(it)
            }
            // enqueue returns Unit, which is non-null, so the trailing elvis runs only when the
            // token itself is null.
            client.query(query).enqueue(
                MonthlyLeaderBoardQueryCallback(
                    failureCallback,
                    successCallback
                ))
        } ?: failureCallback.onFailure(PillowException("Auth token is null", null))
    }

    /**
     * Passes e's cause rather than e as the PillowException cause, after recording e itself to
     * Crashlytics.
     */
    override fun onFailure(e: AuthException) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.recordException(e)
        failureCallback.onFailure(PillowException(e.message,e.cause))
    }

}
