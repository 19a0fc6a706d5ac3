/*
 * Turns an auth token into an authorized userboard status update. When the token arrives, it
 * builds an authorized GraphQL client and enqueues the given mutation, with
 * SetUserboardStatusEnqueueCallback handling the reply. Successes reach resultCallback, while a
 * null token or an auth error goes to callback's onFailure, so the mutation is sent only when a
 * token exists.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.api.Mutation
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.SetUserboardStatusMutation

internal class SetUserboardStatusAuthCallback(
    private val mutation: Mutation<*, SetUserboardStatusMutation.Data, *>,
    private val callback: PillowCallback<String>,
    private val resultCallback: PillowCallback<String>
) : AuthCallback<String?>() {

    override fun onResponse(response: String?) {
        response?.let {
            val client = GqlClientBuilder.getAuthClient(it)
            // The reply is handled by SetUserboardStatusEnqueueCallback, which passes on the same
            // two callbacks.
            client.mutate(mutation).enqueue(
                SetUserboardStatusEnqueueCallback(
                    callback,
                    resultCallback
                )
            )
        } ?: callback.onFailure(PillowException("Auth token is null", null))
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)

        // Only the AuthException's message and cause are copied, not the exception itself.
        val pillowException = PillowException(e.message, e.cause)
        callback.onFailure(pillowException)
    }


}
