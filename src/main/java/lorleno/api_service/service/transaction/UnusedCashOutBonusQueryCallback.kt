/*
 * Has the same logic as CashOutBonusQueryCallback. It builds a CashOutBonusSummary from
 * GetCashOutBonusQuery data and delivers it to successCallback with an empty error list. Transport
 * failures are logged to Crashlytics and go to errorCallback. So does a response that has no data,
 * wrapped as a PillowException around a new NullPointerException.
 */
package lorleno.api_service.service.transaction

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.CashOutBonus
import lorleno.api_service.model.CashOutBonusSummary
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetCashOutBonusQuery

class UnusedCashOutBonusQueryCallback(private val errorCallback: PillowCallback<CashOutBonusSummary>, private val successCallback: PillowCallback<CashOutBonusSummary>) :
    ApolloCall.Callback<GetCashOutBonusQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The ApolloException is kept as the cause, unlike the auth callbacks, which keep only the
        // inner cause.
        PillowException(e.message, e).let(errorCallback::onFailure)
    }

    override fun onResponse(response: Response<GetCashOutBonusQuery.Data>) {
        // When data is present, success is reported without looking at response errors, so partial
        // GraphQL errors are lost.
        response.data?.let {
            // The summary amount comes from bonus_user_aggregate's sum and is null if either the
            // aggregate or the sum is absent. Each bonus_user entry maps to one CashOutBonus in
            // order.
            CashOutBonusSummary(
                summary = it.bonus_user_aggregate().aggregate()?.sum()?.amount(),
                bonuses = it.bonus_user()
                    .map { bonus ->
                        CashOutBonus(
                            id = bonus.id(),
                            type = bonus.type(),
                            name = bonus.name(),
                            amount = bonus.amount()
                        )
                    }
            ).let { parseData ->
                PillowResponse(
                    data = parseData,
                    errors = emptyList()
                ).let(successCallback::onResponse)
            }
        } ?: NullPointerException()
            .let { PillowException("Null Data", it) }
            .let(errorCallback::onFailure)
    }
}
