/*
 * Receives the result of a token request and, when a token is present, sends a mutation that adds
 * a comment of type "general" to the given podcast through a token-authenticated GraphQL client.
 * The reply is handled by AddPodcastCommentCallback, which wraps the same caller callback. A
 * missing token and an auth failure both reach the caller through onFailure.
 */
package lorleno.api_service.service.podcast

import java.math.BigInteger
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.AddPodcastCommentMutation
import lorleno.graphql.GqlClientBuilder

class AddPodcastCommentAuthCallback(
    private val callback: PillowCallback<Int>, private val podcastId: BigInteger,
    private val content: String
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        if (response != null) {
            // The token is the only credential passed to the client, so podcastId and content are
            // the only per-call inputs to the mutation.
            GqlClientBuilder
                .getAuthClient(response).mutate( AddPodcastCommentMutation.builder().podcastId(podcastId).content(content).type("general").build())
                .enqueue(AddPodcastCommentCallback(callback))
        } else {
            // A null token never reaches the network, and the caller gets a failure whose cause
            // repeats the same message.
            callback.onFailure(PillowException("User token is null or blank", Throwable("User token is null or blank")))
        }
    }

    override fun onFailure(e: AuthException) {
        callback.onFailure(PillowException(e.message, e))
    }
}
