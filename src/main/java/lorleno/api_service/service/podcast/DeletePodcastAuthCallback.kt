/*
 * Deletes a podcast by id once a token is available. It sends DeletePodcastMutation through an
 * authenticated client and leaves the Boolean result to DeletePodcastApolloCallback.
 */
package lorleno.api_service.service.podcast

import java.math.BigInteger
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.DeletePodcastMutation
import lorleno.graphql.GqlClientBuilder

class DeletePodcastAuthCallback(private val callback: PillowCallback<Boolean>, private val castId: BigInteger) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        if (response != null) {
            // castId is sent as the mutation's podcastId. The request runs asynchronously, and the
            // result arrives on the caller callback.
            GqlClientBuilder.getAuthClient(response).mutate(DeletePodcastMutation.builder().podcastId(castId).build())
                .enqueue(DeletePodcastApolloCallback(callback))
        } else {
            // A missing token means nothing is deleted, and the caller receives onFailure.
            callback.onFailure(PillowException("User token is null or blank", Throwable("User token is null or blank")))
        }
    }

    override fun onFailure(e: AuthException) {
        callback.onFailure(PillowException(e.message, e))
    }
}
