/*
 * Sends a set-voice-profile mutation once an authentication step supplies a string, which is used
 * to obtain an authenticated GraphQL client. The updated user's voice_url goes to
 * responseCallback. Auth failure, a null string, transport failure and a null data payload each go
 * to callback.onFailure. Auth and transport exceptions are logged to Crashlytics before being
 * forwarded.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.SetVoiceProfileMutation

class SetVoiceProfileAuthCallback(
    private val mutation: Mutation<*, *, *>,
    private val callback: PillowCallback<String>,
    private val responseCallback: PillowCallback<String>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        response?.let {
            // The generic cast is not checked at runtime, so the mutation passed in must be a
            // SetVoiceProfileMutation.
            GqlClientBuilder.getAuthClient(it).mutate(mutation as Mutation<SetVoiceProfileMutation.Data, SetVoiceProfileMutation.Data, *>)
                .enqueue(object : ApolloCall.Callback<SetVoiceProfileMutation.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }

                    override fun onResponse(response: Response<SetVoiceProfileMutation.Data>) {
                        response.data?.let { data ->
                            responseCallback.onResponse(PillowResponse(data.update_users_by_pk()?.voice_url() ?: "", emptyList()))
                        } ?: kotlin.run {
                            callback.onFailure(PillowException("Null Data", NullPointerException()))
                        }
                    }

                })
        } ?: kotlin.run {
            callback.onFailure(PillowException("Null Token", NullPointerException()))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Passes the auth exception's cause, not the exception itself, unlike the transport path
        // above.
        callback.onFailure(PillowException(e.message, e.cause))
    }
}
