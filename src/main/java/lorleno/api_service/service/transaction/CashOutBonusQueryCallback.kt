/*
 * Turns a GetCashOutBonusQuery result into a CashOutBonusSummary and hands it to successCallback
 * inside a PillowResponse. Transport failures are recorded to Crashlytics and passed to
 * errorCallback. A response that carries no data also goes to errorCallback, as a PillowException
 * that wraps a freshly created NullPointerException.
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

class CashOutBonusQueryCallback(private val errorCallback: PillowCallback<CashOutBonusSummary>, private val successCallback: PillowCallback<CashOutBonusSummary>) :
    ApolloCall.Callback<GetCashOutBonusQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // The ApolloException itself becomes the cause, so its stack trace travels with the
        // PillowException.
        PillowException(e.message, e).let(errorCallback::onFailure)
    }

    override fun onResponse(response: Response<GetCashOutBonusQuery.Data>) {
        // Any GraphQL errors on a response that has data are not copied; the error list sent to
        // successCallback is always empty.
        response.data?.let {
            // summary is null when the aggregate or its sum is missing. bonuses keeps the order of
            // bonus_user, copying id, type, name and amount one to one, so an empty bonus_user
            // gives an empty bonuses list.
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
