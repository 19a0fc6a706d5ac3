/*
 * Converts a GetCreatorBannerQuery result into one CreatorBannerItem for the caller's callbacks,
 * using the same steps as CreatorBannerApolloCallback. Apollo errors go to Crashlytics and then to
 * the failure callback with the original exception as cause. Missing data is reported as a failure
 * with the message "Null Data".
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import lorleno.api_service.model.CreatorBannerItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.GetCreatorBannerQuery

class UnusedCreatorBannerApolloCallback(
    private val failureCallback: PillowCallback<CreatorBannerItem?>,
    private val responseCallback: PillowCallback<CreatorBannerItem?>
) : ApolloCall.Callback<GetCreatorBannerQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<GetCreatorBannerQuery.Data>) {
        response.data?.run {
            // The text parsed is data().toString(). When configs_by_pk() is null, that text is
            // "null", and Gson returns a null item that still reaches the success callback.
            val item = Gson().fromJson(
                configs_by_pk()?.data().toString(),
                CreatorBannerItem::class.java
            )
            responseCallback.onResponse(PillowResponse(item, emptyList()))
        } ?: failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
    }
}
