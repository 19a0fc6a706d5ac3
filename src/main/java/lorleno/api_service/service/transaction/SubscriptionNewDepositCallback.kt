/*
 * Bridges Apollo subscription events for new deposits to a PillowSubscriptionCallback of
 * TransactionInfo. Each data event maps every currency transaction to a TransactionInfo, but only
 * the first is delivered. Connection lifecycle events and failures are passed straight through
 * with no extra handling.
 */
package lorleno.api_service.service.transaction

import com.apollographql.apollo.ApolloSubscriptionCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

import lorleno.api_service.model.TransactionInfo
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowSubscriptionCallback
import lorleno.graphql.NewDepositSubscription

class SubscriptionNewDepositCallback(private val callback: PillowSubscriptionCallback<TransactionInfo>): ApolloSubscriptionCall.Callback<NewDepositSubscription.Data> {
    override fun onFailure(e: ApolloException) {
        // The Apollo exception's cause is passed, not the exception itself, and it may be null,
        // and nothing is sent to Crashlytics.
        callback.onFailure(PillowException(e.message, e.cause))
    }

    override fun onResponse(response: Response<NewDepositSubscription.Data>) {
        // If data or its transaction list is null, the chain yields null, the let is skipped, and
        // no callback fires for that event.
        response.data?.currency_transactions()?.map {
                th -> TransactionInfo(
                                            amount = th.amount(),
                                            channel = th.channel(),
                                            createAt = th.created_at(),
                    status = th.status(),
                    transactionId = th.transaction_id(),
                                            currencyPackageId = th.currency_package_id()?.toString()
                                            )
        }?.let {
            // An empty list delivers nothing, and a batch of three transactions produces one
            // onResponse with the first, while the other two are dropped.
            if (it.isNotEmpty()) {
                callback.onResponse(it.first())
            }

        }
    }

    override fun onConnected() {
        callback.onConnected()
    }

    override fun onTerminated() {
        callback.onTerminated()
    }

    override fun onCompleted() {
        callback.onCompleted()
    }
}
