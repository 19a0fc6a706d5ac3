/*
 * Turns the result of an auth-token request into a post-delete mutation. A received token is used
 * to build an authenticated GraphQL client, and the caller's mutation is enqueued with a
 * DeleteFanboardPostMutationCallback. That object gets both callbacks, so errors reach callback
 * and the Boolean result reaches resultCallback.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.api.Mutation
import lorleno.graphql.DeleteBoardPostMutation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder

class DeleteFanboardPostAuthCallback(
    private val mutation: Mutation<*, DeleteBoardPostMutation.Data, *>,
    private val callback: PillowCallback<Boolean>,
    private val resultCallback: PillowCallback<Boolean>
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        // A null token sends nothing and is reported to callback.
        response?.let { token ->
            GqlClientBuilder.getAuthClient(token).mutate(mutation).enqueue(DeleteFanboardPostMutationCallback(callback, resultCallback))
        } ?: callback.onFailure(PillowException("Auth token is null", null))
    }

    override fun onFailure(e: AuthException) {
        // Recording comes first, so Crashlytics gets the error before any caller code runs.
        FirebaseCrashlytics.getInstance().recordException(e)
        // Only the AuthException's message and cause are passed on, not the exception object.
        callback.onFailure(PillowException(e.message, e.cause))
    }
}
