/*
 * Waits for an auth token and then asks PodcastApiService.loadSkippedPodcastChat for the chat
 * items of one podcast. castId and greaterThanId are fixed when the callback is built and are
 * passed through unchanged. Results and errors from the service go to callback, and token problems
 * are reported here.
 */
package lorleno.api_service.service.podcast

import java.math.BigInteger

import lorleno.api_service.model.ChatItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder

class SkippedPodcastChatCallback(
    private val callback: PillowCallback<List<ChatItem>>,
    private val service: PodcastApiService,
    private val castId: BigInteger,
    private val greaterThanId: BigInteger,
) : AuthCallback<String?>() {

    override fun onResponse(response: String?) {
        // Named arguments carry castId and greaterThanId to the service in the form they were
        // given to this callback.
        response?.let {
            service.loadSkippedPodcastChat(
                client = GqlClientBuilder.getAuthClient(response),
                castId = castId,
                greaterThanId = greaterThanId,
                callback = callback
            )
        } ?: callback.onFailure(PillowException(message = "User token is null or blank", Throwable("User token is null or blank")))
    }

    /**
     * Auth failures end the chain and reach callback wrapped in a PillowException.
     */
    override fun onFailure(e: AuthException) {
        callback.onFailure(PillowException(e.message, e))
    }
}
