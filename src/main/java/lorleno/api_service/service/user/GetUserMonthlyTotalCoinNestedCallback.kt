/*
 * Converts the monthly coin query result into one Int and passes it to the success callback.
 * GetUserMonthlyTotalCoinAuthCallback enqueues it after getting a token. Apollo exceptions are
 * recorded in Crashlytics and then wrapped for the failure callback; missing data also counts as a
 * failure.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetUserMonthlyTotalCoinQuery

class GetUserMonthlyTotalCoinNestedCallback(
    private val failureCallback: PillowCallback<Any>,
    private val successCallback: PillowCallback<Any>
) : ApolloCall.Callback<GetUserMonthlyTotalCoinQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetUserMonthlyTotalCoinQuery.Data>) {
        val data = response.data

        if (data != null) {
            // Stays 0 unless the list has a first row with a non-null total_coins. For example, an
            // empty list yields 0 rather than a failure.
            var totalCoin = 0
            data.top_creator_monthly_no_limit().let {
                if(it.isNotEmpty()) {
                    // Rows after the first are never read.
                    totalCoin = it.first().total_coins()?.toInt() ?: 0
                }
            }
            // An empty errors list is always sent; only a null data object produces a failure.
            successCallback.onResponse(
                PillowResponse(data = totalCoin, errors = listOf())
            )
        } else {
            // The NullPointerException is built here purely as a cause, with no connection to the
            // request.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
