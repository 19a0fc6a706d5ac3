/*
 * Connects the auth step to the monthly top-spending query. When an auth token arrives in
 * onResponse, it builds an authorised GraphQL client with that token and enqueues the caller's
 * query. The result comes back through a TopSpendingMonthlyApolloCallback that shares the same two
 * PillowCallbacks. withCache picks which client variant is used, and auth failures are recorded in
 * Crashlytics and passed to failureCallback as PillowExceptions.
 */
package lorleno.api_service.service.leader_board

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.api_service.model.TopLeaderWrapper
import lorleno.graphql.TopSpendingMonthlyQuery

class TopSpendingMonthlyAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, TopSpendingMonthlyQuery.Data, *>,
    private val failureCallback: PillowCallback<TopLeaderWrapper>, private val responseCallback: PillowCallback<TopLeaderWrapper>
) : AuthCallback<String>() {

    /**
     * A null token sends no query and is reported to the failure callback, so the caller always
     * hears back.
     */
    override fun onResponse(response: String?) {
        // The response is the auth token; without one no query is sent
        if (response == null) {
            failureCallback.onFailure(PillowException("No auth token", null))
            return
        }
        response?.let {
            // withCache is fixed at construction, so every token this instance receives goes
            // through the same kind of client.
            if (withCache) {
                // The token only configures the client; the query is used exactly as the caller
                // supplied it.
                GqlClientBuilder.getAuthClient(it).query(query)
                    .enqueue(TopSpendingMonthlyApolloCallback(failureCallback, responseCallback))
            }else{
                GqlClientBuilder.getAuthClientWithOutCache(it).query(query)
                    .enqueue(TopSpendingMonthlyApolloCallback(failureCallback, responseCallback))
            }
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Only the AuthException's cause is kept, not the AuthException itself, unlike the Apollo
        // callbacks, which pass their exception directly.
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }
}
