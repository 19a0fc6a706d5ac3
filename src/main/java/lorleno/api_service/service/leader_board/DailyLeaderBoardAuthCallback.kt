/*
 * Turns an auth token result into a daily top-creator GraphQL request. onResponse builds an
 * authenticated Apollo client from the token and enqueues the query with a
 * DailyLeaderBoardQueryCallback, which later calls one of the two PillowCallbacks. Token errors
 * never reach that query callback; they go straight to failureCallback here.
 */
package lorleno.api_service.service.leader_board

import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.TopCeatorDailyQuery
import lorleno.api_service.model.TopLeaderWrapper

class DailyLeaderBoardAuthCallback(private val withCache: Boolean,
                                   private val query: TopCeatorDailyQuery,
                                   private val failureCallback: PillowCallback<TopLeaderWrapper>,
                                   private val successCallback: PillowCallback<TopLeaderWrapper>): AuthCallback<String>() {

    // response is the auth token used to build the GraphQL client
    override fun onResponse(response: String?) {
        // A null token enqueues no query and is reported to the failure callback.
        if (response == null) {
            failureCallback.onFailure(PillowException("Auth token is null", null))
            return
        }
        response?.let {
            // withCache true selects getAuthClient and false selects getAuthClientWithOutCache;
            // each is given the token string unchanged.
            val client = when(withCache) {
                true -> GqlClientBuilder.getAuthClient(it)
                false -> GqlClientBuilder.getAuthClientWithOutCache(it)
            }
            // enqueue returns at once, so onResponse finishes before the query result arrives in
            // the query callback.
            client.query(query).enqueue(DailyLeaderBoardQueryCallback(failureCallback,successCallback))
        }
    }

    /**
     * Records e to Crashlytics before telling failureCallback; the PillowException carries e's
     * cause, not e itself.
     */
    override fun onFailure(e: AuthException) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.recordException(e)
        failureCallback.onFailure(PillowException(e.message,e.cause))
    }
}
