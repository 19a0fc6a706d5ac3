/*
 * Has the same logic as CashoutHistoryQueryCallback. It maps GetCashoutHistoryQuery data into
 * CashoutHistory entries and hands them to successCallback in a PillowResponse with no errors.
 * Apollo failures are logged to Crashlytics and reported to errorCallback. A response without data
 * is reported there too, as a PillowException wrapping a fresh NullPointerException.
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

class UnusedCashoutHistoryQueryCallback(private val errorCallback: PillowCallback<List<CashoutHistory>>, private val successCallback: PillowCallback<List<CashoutHistory>>) :
    ApolloCall.Callback<GetCashoutHistoryQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The message comes from the ApolloException, which is also kept as the cause.
        PillowException(e.message, e).let(errorCallback::onFailure)
    }

    override fun onResponse(response: Response<GetCashoutHistoryQuery.Data>) {
        // cashout rows are copied field by field into CashoutHistory, keeping their order, so two
        // rows give a two-entry list. Zero rows still reach successCallback as an empty list, and
        // response errors are ignored whenever data exists.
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
