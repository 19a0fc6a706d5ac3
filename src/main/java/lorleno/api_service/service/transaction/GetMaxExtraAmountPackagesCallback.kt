/*
 * Adapts an Apollo query callback for currency packages to the app's PillowCallback pair. Each
 * returned package becomes a CoinsPackageItem holding its channel and extra amount, and the mapped
 * list goes to responseCallback. Transport or parse errors are recorded to Crashlytics and
 * forwarded to failureCallback. A response without data is also reported as a failure.
 */
package lorleno.api_service.service.transaction

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.CoinsPackageItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetMaxExtraAmountPackagesQuery

/**
 * Both callbacks have the same type, so a caller can pass one object for both routes or two
 * separate handlers.
 */
class GetMaxExtraAmountPackagesCallback(private val failureCallback: PillowCallback<List<CoinsPackageItem>>, private val responseCallback: PillowCallback<List<CoinsPackageItem>>): ApolloCall.Callback<GetMaxExtraAmountPackagesQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetMaxExtraAmountPackagesQuery.Data>) {
        response.data?.let { data ->
            responseCallback.onResponse(
                PillowResponse(
                    data.currency_packages().map {
                        CoinsPackageItem(
                            channel = it.channel(),
                            extraAmount = it.extra_amount()
                        )
                    },
                    listOf()
                )
            )
        } ?: kotlin.run {
            // A response whose data is null becomes a failure with a new NullPointerException as
            // its cause, and unlike onFailure it is not recorded to Crashlytics.
            failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
        }

    }
}
