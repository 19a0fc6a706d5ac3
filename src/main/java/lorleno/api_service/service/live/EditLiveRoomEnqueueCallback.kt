/*
 * Maps the reply of the live-room update that EditLiveRoomAuthCallback enqueues onto the caller's
 * Boolean callbacks. A response with data becomes a success that says whether any row was
 * affected. A response without data, or an Apollo error, becomes a PillowException on the failure
 * callback, and only Apollo errors are also recorded in Crashlytics.
 */
package lorleno.api_service.service.live

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.UpdateLiveRoomMutation

class EditLiveRoomEnqueueCallback(
    private val failureCallback: PillowCallback<Boolean>,
    private val successCallback: PillowCallback<Boolean>
) : ApolloCall.Callback<UpdateLiveRoomMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        // The Apollo exception is logged and then kept whole as the cause, so the caller can
        // inspect its type.
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<UpdateLiveRoomMutation.Data>) {
        response.data?.let {
            // For example, if update_lives() returns affected_rows 0, or is itself null, the
            // caller gets a successful false. Two affected rows give true.
            successCallback.onResponse(
                PillowResponse(
                    (it.update_lives()?.affected_rows() ?: 0) > 0,
                    listOf()
                )
            )
        } ?: kotlin.run {
            // No data means neither success nor false: the failure callback runs with a "Null
            // Data" exception.
            failureCallback.onFailure(
                PillowException(
                    "Null Data",
                    NullPointerException()
                )
            )
        }
    }
}
