/*
 * Runs once a user token lookup finishes. Given a token, it builds a subscription client and opens
 * a new-deposit subscription parameterised by createAt. It stores the call on the shared
 * TransactionApiService. Events then flow through SubscriptionNewDepositCallback to the caller's
 * PillowSubscriptionCallback, while a null token or an auth error fails that callback directly.
 */
package lorleno.api_service.service.transaction

import java.util.Date

import lorleno.api_service.model.TransactionInfo
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowSubscriptionCallback
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.NewDepositSubscription

class NewDepositAuthCallback(private val callback: PillowSubscriptionCallback<TransactionInfo>, private val baseUrl: String?, private val service: TransactionApiService, private val createAt: Date): AuthCallback<String>() {
    override fun onResponse(response: String?) {
        response?.let {
            val subClient = GqlClientBuilder.getSubscriptionClient(it, baseUrl)
            // Cancelling before reassigning matters because the field is overwritten next, and the
            // old call would keep running with no reference left to stop it.
            service.depositSubscriptionCall?.cancel()
            service.depositSubscriptionCall = subClient.subscribe(
                NewDepositSubscription.builder()
                    .created_at(createAt)
                    .build()
            )
            service.depositSubscriptionCall?.execute(SubscriptionNewDepositCallback(callback))
        } ?: kotlin.run {
            // Only a null token reaches this branch, and a blank string goes on to
            // getSubscriptionClient.
            callback.onFailure(PillowException("User token is null or blank", Throwable("User token is null or blank")))
        }

    }

    override fun onFailure(e: AuthException) {
        callback.onFailure(PillowException(e.message, e))
    }
}
