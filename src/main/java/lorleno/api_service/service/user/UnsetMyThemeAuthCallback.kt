/*
 * Mirrors SetMyThemeAuthCallback for the live-theme deactivation mutation. Given a token, it
 * builds an authenticated client, runs the supplied mutation and hands the result to
 * UnsetMyThemeResponseCallback with the same failure and response callbacks. Auth errors are sent
 * to Crashlytics and then to the failure callback.
 */
package lorleno.api_service.service.user

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.UnactivateLiveThemeMutation

class UnsetMyThemeAuthCallback(
    private val mutation: Mutation<out Operation.Data, UnactivateLiveThemeMutation.Data, out Operation.Variables>,
    private val failureCallback: PillowCallback<Boolean>,
    private val responseCallback: PillowCallback<Boolean>
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // With a null token nothing is enqueued and the failure callback is called.
        if (response == null) {
            failureCallback.onFailure(PillowException("Auth token is null", null))
            return
        }
        // The early return has already ruled out null, so this let always runs its block.
        response?.let { token ->
            GqlClientBuilder.getAuthClient(token)
                .mutate(mutation)
                .enqueue(UnsetMyThemeResponseCallback(failureCallback, responseCallback))
        }
    }

    override fun onFailure(e: AuthException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // Only the AuthException's message and cause are kept, not the exception itself.
        failureCallback.onFailure(PillowException(e.message, e.cause))
    }
}
