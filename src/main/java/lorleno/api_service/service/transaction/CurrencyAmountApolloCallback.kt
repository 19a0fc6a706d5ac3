/*
 * Turns a GetCurrencyAmountQuery result into the Pillow callback model. Each currency_user row
 * becomes a CurrencyItem holding the currency id and amount, and the items are sent with an empty
 * error list. Apollo failures and null data go to a separate failure callback.
 */
package lorleno.api_service.service.transaction

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.CurrencyItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetCurrencyAmountQuery

/**
 * Failures go to a callback of any result type, so a caller can handle success and failure on two
 * different objects.
 */
internal class CurrencyAmountApolloCallback(
    private val failureCallback: PillowCallback<*>,
    private val successCallback: PillowCallback<List<CurrencyItem>>,
) : ApolloCall.Callback<GetCurrencyAmountQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetCurrencyAmountQuery.Data>) {
        val data = response.data
        if (data != null) {
            val items = data.currency_user().map { user ->
                CurrencyItem(user.currency_id(), user.amount())
            }
            successCallback.onResponse(PillowResponse(items, emptyList()))
        } else {
            // A null payload counts as a failure even though the call completed, and
            // response.errors is never read in this class.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
