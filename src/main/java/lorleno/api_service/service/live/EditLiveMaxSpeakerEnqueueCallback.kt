/*
 * Receives the reply of the max-speaker mutation that EditLiveMaxSpeakerAuthCallback enqueues and
 * maps it onto the caller's two callbacks. When data is present, the updated max_speakers value is
 * sent as a success. When it is missing, or when Apollo reports an error, a PillowException goes
 * to the failure callback, and Apollo errors are also recorded in Crashlytics.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.EditLiveMaxSpeakerMutation

class EditLiveMaxSpeakerEnqueueCallback(
    private val failureCallback: PillowCallback<Int>,
    private val successCallback: PillowCallback<Int>
) : ApolloCall.Callback<EditLiveMaxSpeakerMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        // The Apollo exception itself becomes the cause here, unlike the auth stage, which passes
        // only the cause of its exception.
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<EditLiveMaxSpeakerMutation.Data>) {
        response.data?.let {
            // For example, a returned row with max_speakers 4 yields 4, while a null row yields 0,
            // which the caller cannot tell apart from a real limit of 0.
            successCallback.onResponse(
                PillowResponse(
                    it.update_lives_by_pk()?.max_speakers() ?: 0,
                    listOf()
                )
            )
        } ?: kotlin.run {
            // A missing data block is reported with the fixed message "Null Data" and is not
            // logged to Crashlytics, unlike onFailure.
            failureCallback.onFailure(
                PillowException(
                    "Null Data",
                    NullPointerException()
                )
            )
        }
    }
}
