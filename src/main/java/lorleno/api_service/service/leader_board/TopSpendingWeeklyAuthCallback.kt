/*
 * Waits for an auth token, then sends a TopSpendingWeeklyQuery through an authorized Apollo client
 * and lets TopSpendingWeeklyApolloCallback deliver the result to the two stored callbacks. The
 * withCache flag picks between the cached and the uncached client, and the query and callback are
 * the same either way. Auth failures are recorded in Crashlytics and reported through
 * failureCallback.
 */
package lorleno.api_service.service.leader_board

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.TopSpendingWeeklyQuery
import lorleno.api_service.model.TopLeaderWrapper

class TopSpendingWeeklyAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, TopSpendingWeeklyQuery.Data, *>,
    private val failureCallback: PillowCallback<TopLeaderWrapper>,
    private val responseCallback: PillowCallback<TopLeaderWrapper>
) : AuthCallback<String>() {

    /**
     * A null token means no query is sent; the failure callback is told instead.
     */
    override fun onResponse(response: String?) {
        // The response is the auth token; without one no query is sent
        if (response == null) {
            failureCallback.onFailure(PillowException("Auth token is null", null))
            return
        }
        response?.let {
            // Both branches enqueue the call and return at once; the result arrives later through
            // the Apollo callback.
            if (withCache) {
                GqlClientBuilder.getAuthClient(it).query(query)
                    .enqueue(TopSpendingWeeklyApolloCallback(failureCallback, responseCallback))
            }else{
                GqlClientBuilder.getAuthClientWithOutCache(it).query(query)
                    .enqueue(TopSpendingWeeklyApolloCallback(failureCallback, responseCallback))
            }
        }
    }

    override fun onFailure(e: AuthException) {
        // Recorded before the failure callback runs, so the report is made even if that callback
        // throws.
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }
}
