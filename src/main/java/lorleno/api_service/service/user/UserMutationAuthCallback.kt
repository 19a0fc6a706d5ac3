/*
 * Runs a user mutation after an authentication step supplies a string, which is used to obtain an
 * authenticated GraphQL client, and reports the updated user's voice_url. Every result is read
 * through RemoveVoiceProfileMutation's Data type. Success goes to responseCallback. Auth failure,
 * a null string, transport failure and missing data go to callback.onFailure, and auth and
 * transport exceptions are logged to Crashlytics.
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
import lorleno.graphql.RemoveVoiceProfileMutation

class UserMutationAuthCallback(
    private val mutation: Mutation<*, *, *>,
    private val callback: PillowCallback<String>,
    private val responseCallback: PillowCallback<String>
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        response?.let {
            // The generic cast is not checked at runtime, so the caller must supply a mutation
            // whose Data is RemoveVoiceProfileMutation.Data.
            GqlClientBuilder.getAuthClient(it).mutate(mutation as Mutation<RemoveVoiceProfileMutation.Data, RemoveVoiceProfileMutation.Data, *>)
                .enqueue(object : ApolloCall.Callback<RemoveVoiceProfileMutation.Data>() {
                    override fun onFailure(e: ApolloException) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        callback.onFailure(PillowException(e.message, e))
                    }

                    override fun onResponse(response: Response<RemoveVoiceProfileMutation.Data>) {
                        response.data?.let { data ->
                            responseCallback.onResponse(PillowResponse(data.update_users_by_pk()?.voice_url() ?: "", emptyList()))
                        } ?: kotlin.run {
                            callback.onFailure(PillowException("Null Data", NullPointerException()))
                        }
                    }

                })
        } ?: callback.onFailure(PillowException("Null Token", NullPointerException()))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Forwards the cause of the auth exception, not the exception itself, so its own message
        // is kept but its type is not.
        callback.onFailure(PillowException(e.message, e.cause))
    }
}
