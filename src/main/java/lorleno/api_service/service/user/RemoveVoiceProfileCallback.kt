/*
 * Reports the outcome of a voice-profile removal mutation. When data is present, responseCallback
 * receives the voice_url of the updated user. Transport failures and missing data go to
 * callback.onFailure, and transport failures are logged to Crashlytics first.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.graphql.RemoveVoiceProfileMutation

class RemoveVoiceProfileCallback(
    private val callback: PillowCallback<String>,
    private val responseCallback: PillowCallback<String>

): ApolloCall.Callback<RemoveVoiceProfileMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: Response<RemoveVoiceProfileMutation.Data>) {
        response.data?.let {  data ->
            responseCallback.onResponse(PillowResponse<String>(data.update_users_by_pk()?.voice_url() ?: "", emptyList()))
        } ?: kotlin.run {
            callback.onFailure(PillowException("Null Data", NullPointerException()))
        }
    }

}
