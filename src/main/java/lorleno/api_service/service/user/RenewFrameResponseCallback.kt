/*
 * Handles the frame-renewal mutation that RenewFrameTokenCallback sends. It turns the returned
 * data into a Boolean PillowResponse for successCallback and routes network errors and missing
 * data to failureCallback.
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

class RenewFrameResponseCallback(private val failureCallback: PillowCallback<Boolean>, private val successCallback: PillowCallback<Boolean>) : ApolloCall.Callback<RenewFrameMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        // Each network error is recorded in Crashlytics before being wrapped for the caller.
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<RenewFrameMutation.Data>) {
        // A null renew_frame_user is read as false, so a real false and a null field look the same
        // to the caller.
        response.data?.let { frameMutation ->
            successCallback.onResponse(PillowResponse(frameMutation.renew_frame_user() ?: false, emptyList()))
        } ?: failureCallback.onFailure(PillowException("Null Data", NullPointerException()))
    }
}
