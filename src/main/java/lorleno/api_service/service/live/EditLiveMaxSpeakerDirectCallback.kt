/*
 * Turns the reply of the max-speaker mutation into a PillowResponse carrying the new speaker
 * limit, or into a PillowException on the failure callback. Network or parse errors arrive through
 * onFailure and are logged to Crashlytics first. A reply with no data is also treated as a
 * failure. EditLiveMaxSpeakerAuthCallback enqueues the Enqueue variant, whose code matches this
 * class.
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

class EditLiveMaxSpeakerDirectCallback(
    private val failureCallback: PillowCallback<Int>,
    private val successCallback: PillowCallback<Int>
) : ApolloCall.Callback<EditLiveMaxSpeakerMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        failureCallback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<EditLiveMaxSpeakerMutation.Data>) {
        response.data?.let {
            // If update_lives_by_pk() is null, the caller still gets a success holding 0, so a
            // real limit of 0 looks the same as a null result. The second argument is always an
            // empty list here.
            successCallback.onResponse(
                PillowResponse(
                    it.update_lives_by_pk()?.max_speakers() ?: 0,
                    listOf()
                )
            )
        } ?: kotlin.run {
            // Runs only when the response carries no data, such as a reply made up only of GraphQL
            // errors. The NullPointerException is created as a cause and never thrown.
            failureCallback.onFailure(
                PillowException(
                    "Null Data",
                    NullPointerException()
                )
            )
        }
    }
}
