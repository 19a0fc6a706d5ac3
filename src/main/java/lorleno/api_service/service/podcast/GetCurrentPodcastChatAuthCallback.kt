/*
 * Connects an auth-token request to PodcastApiService.loadCurrentPodcastChat. With a token, it
 * builds an authenticated client and hands it over with castId, limit and callback. From there the
 * service method reports the ChatItem list. Without a token, or on an auth error,
 * callback.onFailure is called here and the service is never reached.
 */
package lorleno.api_service.service.podcast

import java.math.BigInteger
import lorleno.api_service.model.ChatItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder

class GetCurrentPodcastChatAuthCallback constructor(
    private val callback: PillowCallback<List<ChatItem>>,
    private val service: PodcastApiService,
    private val castId: BigInteger,
    private val limit: Int
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        if (response != null) {
            val client = GqlClientBuilder.getAuthClient(response)
            service.loadCurrentPodcastChat(
                client = client,
                castId = castId,
                limit = limit,
                callback = callback
            )
        } else {
            // Runs only for a null token. The message text is also wrapped as the cause Throwable.
            val errorMessage = "User token is null or blank"
            callback.onFailure(PillowException(errorMessage, Throwable(errorMessage)))
        }
    }

    override fun onFailure(e: AuthException) {
        val exception = PillowException(e.message, e)
        callback.onFailure(exception)
    }
}
