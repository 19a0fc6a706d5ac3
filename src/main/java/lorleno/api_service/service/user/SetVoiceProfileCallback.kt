/*
 * Delivers the result of a set-voice-profile mutation. When data is present, the updated user's
 * voice_url goes to responseCallback. A transport failure, which is logged to Crashlytics, or
 * absent data goes to callback.onFailure.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.SetVoiceProfileMutation

class SetVoiceProfileCallback(
    private val callback: PillowCallback<String>,
    private val responseCallback: PillowCallback<String>
): ApolloCall.Callback<SetVoiceProfileMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<SetVoiceProfileMutation.Data>) {
        response.data?.let {  data ->
            responseCallback.onResponse(PillowResponse<String>(data.update_users_by_pk()?.voice_url() ?: "", emptyList()))
        } ?: kotlin.run {
            // A null data payload is reported with a NullPointerException as its cause.
            callback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }

}
