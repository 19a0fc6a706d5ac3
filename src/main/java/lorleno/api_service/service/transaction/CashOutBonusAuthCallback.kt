/*
 * Connects a user-token lookup to the cash-out bonus GraphQL query. When a token arrives, an
 * authorized Apollo client is chosen, cached or uncached depending on withCache. The given query
 * is then enqueued with a CashOutBonusQueryCallback that carries both PillowCallbacks forward.
 * Auth failures are recorded to Crashlytics and passed to errorCallback as a PillowException, so
 * successCallback can only be reached through the query callback.
 */
package lorleno.api_service.service.transaction

import com.apollographql.apollo.api.Query
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.CashOutBonusSummary
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GetCashOutBonusQuery
import lorleno.graphql.GqlClientBuilder

class CashOutBonusAuthCallback(
    private val withCache: Boolean,
    private val query: Query<*, GetCashOutBonusQuery.Data, *>,
    private val errorCallback: PillowCallback<CashOutBonusSummary>,
    private val successCallback: PillowCallback<CashOutBonusSummary>)
    : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // A null token enqueues nothing and is reported to errorCallback.
        if (response == null) {
            PillowException("No user token", null).let(errorCallback::onFailure)
            return
        }
        response?.let {uToken ->
            if (withCache) {
                // Both branches build a client for the same token; they differ only in whether the
                // client uses its cache.
                GqlClientBuilder.getAuthClient(uToken)
            } else {
                GqlClientBuilder.getAuthClientWithOutCache(uToken)
            }.query(query).enqueue(CashOutBonusQueryCallback(errorCallback, successCallback))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The new PillowException keeps only the AuthException's cause, not the AuthException
        // itself.
        PillowException(e.message, e.cause).let(errorCallback::onFailure)
    }
}
