/*
 * Runs once the auth token is ready. It picks a cached or uncached authenticated GraphQL client,
 * sends the monthly coin query, and leaves the result to GetUserMonthlyTotalCoinNestedCallback.
 * Auth errors are recorded and forwarded to the same failure callback, so both stages report
 * through one pair of callbacks. Nothing is returned; all results arrive asynchronously.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetUserMonthlyTotalCoinQuery
import lorleno.graphql.GqlClientBuilder

class GetUserMonthlyTotalCoinAuthCallback (
    private val withCache: Boolean,
    private val query: Query<GetUserMonthlyTotalCoinQuery.Data, GetUserMonthlyTotalCoinQuery.Data, *>,
    private val failureCallback: PillowCallback<Any>,
    private val successCallback: PillowCallback<Any>,
) : AuthCallback<String?>() {

    override fun onResponse(response: String?) {
        // If the token is null, no query is sent and the failure callback fires.
        if (response == null) {
            failureCallback.onFailure(PillowException("Auth token is null", null))
            return
        }
        response?.let {
            // withCache decides, per token, whether getAuthClient or getAuthClientWithOutCache
            // builds the client.
            val client = if (withCache) {
                GqlClientBuilder.getAuthClient(response)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(response)
            }

            // This path uses GetUserMonthlyTotalCoinNestedCallback, which turns the data into an
            // Int coin total or a failure.
            client
                .query(query)
                .enqueue(GetUserMonthlyTotalCoinNestedCallback(failureCallback, successCallback))
        }
    }

    override fun onFailure(exception: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(exception)
        // exception.cause is passed on, not the AuthException, so only the message of the
        // AuthException itself reaches the caller.
        failureCallback.onFailure(PillowException(exception.message, exception.cause))
    }
}
