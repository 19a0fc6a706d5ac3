/*
 * Connects a user-token lookup to the cashout history GraphQL query. With a token, it picks an
 * authorized Apollo client, cached if withCache is true and uncached otherwise. It then enqueues
 * the supplied query with a CashoutHistoryQueryCallback that forwards both PillowCallbacks. Auth
 * failures are logged to Crashlytics and reported only to errorCallback.
 */
package lorleno.api_service.service.transaction

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.CashoutHistory
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetCashoutHistoryQuery
import lorleno.graphql.GqlClientBuilder

class CashoutHistoryAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, GetCashoutHistoryQuery.Data, *>,
    private val errorCallback: PillowCallback<List<CashoutHistory>>,
    private val successCallback: PillowCallback<List<CashoutHistory>>)
    : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // With a null token no query is enqueued, and the error callback is told instead.
        if (response == null) {
            errorCallback.onFailure(PillowException("User token is null", null))
            return
        }
        response?.let {uToken ->
            if (withCache) {
                // withCache decides only which client runs the query; the query and the callback
                // are the same in both branches.
                GqlClientBuilder.getAuthClient(uToken)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(uToken)
            }.query(query).enqueue(CashoutHistoryQueryCallback(errorCallback, successCallback))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Only the cause of the AuthException is carried into the PillowException, so the
        // AuthException's own stack is dropped here.
        PillowException(e.message, e.cause).let(errorCallback::onFailure)
    }
}
