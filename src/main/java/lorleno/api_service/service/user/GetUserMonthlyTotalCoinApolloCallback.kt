/*
 * Reads the first top_creator_monthly_no_limit row and delivers its total_coins as an Int to the
 * success callback. Apollo errors and null data go to the failure callback, after being recorded
 * in Crashlytics for the Apollo error case. The handling matches
 * GetUserMonthlyTotalCoinNestedCallback.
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

class GetUserMonthlyTotalCoinApolloCallback(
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
            // 0 is the default for both an empty list and a null total_coins. For example, no rows
            // gives 0, and one row with null coins also gives 0.
            var totalCoin = 0
            data.top_creator_monthly_no_limit().let {
                if(it.isNotEmpty()) {
                    // Only the first row is read; any later rows are ignored.
                    totalCoin = it.first().total_coins()?.toInt() ?: 0
                }
            }
            successCallback.onResponse(
                PillowResponse(data = totalCoin, errors = listOf())
            )
        } else {
            // Null data counts as a failure, even though no exception was thrown.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }
}
