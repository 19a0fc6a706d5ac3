/*
 * Maps a GetCashoutHistoryQuery result into a list of CashoutHistory entries for successCallback.
 * Apollo transport failures are recorded to Crashlytics and passed to errorCallback with the
 * ApolloException as cause. A response with no data is sent to errorCallback as a PillowException
 * wrapping a new NullPointerException.
 */
package lorleno.api_service.service.transaction

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.CashoutHistory
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetCashoutHistoryQuery

class CashoutHistoryQueryCallback(private val errorCallback: PillowCallback<List<CashoutHistory>>, private val successCallback: PillowCallback<List<CashoutHistory>>) :
    ApolloCall.Callback<GetCashoutHistoryQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The PillowException reuses the Apollo message and keeps the full ApolloException as its
        // cause.
        PillowException(e.message, e).let(errorCallback::onFailure)
    }

    override fun onResponse(response: Response<GetCashoutHistoryQuery.Data>) {
        // Each cashout row becomes one CashoutHistory in the same order, with snake_case fields
        // such as created_at and bank_acc_number copied into their camelCase properties. An empty
        // cashout list still counts as success and is delivered as an empty list, and GraphQL
        // errors on a response that has data are not passed on.
        response.data?.let { data ->
            data.cashout()
                .map { rawData ->
                    CashoutHistory(
                        id = rawData.id(),
                        amount = rawData.amount(),
                        status = rawData.status(),
                        createdAt = rawData.created_at(),
                        updatedAt = rawData.updated_at(),
                        bankAccName = rawData.bank_acc_name(),
                        bankAccNumber = rawData.bank_acc_number(),
                        bankName = rawData.bank_name()
                    )
                }.let { cashoutHistory ->
                    successCallback.onResponse(
                        PillowResponse(
                            data = cashoutHistory,
                            errors = emptyList()
                        )
                    )
                }


        } ?: NullPointerException()
            .let { PillowException("Null Data", it) }
            .let(errorCallback::onFailure)
    }
}
