/*
 * Turns an auth token into an authorized sentiment request: when the token arrives, it builds an
 * authorized GraphQL client and enqueues the given post sentiment mutation, with
 * GivePostSentimentCallback handling the reply. The two PillowCallbacks are passed on unchanged.
 * Successes reach resultCallback, while a null token or an auth error goes straight to callback's
 * onFailure, so the mutation is sent only when a token exists.
 */
package lorleno.api_service.service.fanboard

import com.apollographql.apollo.api.Mutation
import com.google.firebase.crashlytics.FirebaseCrashlytics

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.FanBoardGivePostSentimentMutation
import lorleno.graphql.GqlClientBuilder

internal class GivePostSentimentAuthCallback(
    private val mutation: Mutation<*, FanBoardGivePostSentimentMutation.Data, *>,
    private val callback: PillowCallback<Boolean>,
    private val resultCallback: PillowCallback<Boolean>
) : AuthCallback<String?>() {

    override fun onResponse(response: String?) {
        // The client is built per call from this token, so the request carries the token it was
        // given here rather than any stored one.
        response?.let {
            val client = GqlClientBuilder.getAuthClient(it)
            client.mutate(mutation).enqueue(
                GivePostSentimentCallback(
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
