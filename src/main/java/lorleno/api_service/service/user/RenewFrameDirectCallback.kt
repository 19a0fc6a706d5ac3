/*
 * Maps the result of a frame-renewal mutation to a Boolean PillowResponse, sending success to
 * successCallback and every failure to failureCallback.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.RenewFrameMutation

class RenewFrameDirectCallback(private val failureCallback: PillowCallback<Boolean>, private val successCallback: PillowCallback<Boolean>) : ApolloCall.Callback<RenewFrameMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        // Transport errors are reported to Crashlytics as non-fatal before the caller hears of
        // them.
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<RenewFrameMutation.Data>) {
        // Missing data goes to failureCallback; present data with a null renew_frame_user yields
        // PillowResponse(false, emptyList()), which still counts as success.
        response.data?.let {  mutation ->
            successCallback.onResponse(PillowResponse(mutation.renew_frame_user() ?: false, emptyList()))
        } ?: failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
    }
}
