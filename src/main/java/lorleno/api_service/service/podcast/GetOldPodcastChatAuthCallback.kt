/*
 * Connects an auth-token request to PodcastApiService.loadOldPodcastChat. With a token, it passes
 * an authenticated client together with castId, lessThanId and limit, and the service delivers the
 * ChatItem list to callback. A null token or an AuthException is reported to callback.onFailure
 * here, without calling the service.
 */
package lorleno.api_service.service.podcast

import java.math.BigInteger
import lorleno.api_service.model.ChatItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder

class GetOldPodcastChatAuthCallback constructor(
    private val callback: PillowCallback<List<ChatItem>>,
    private val service: PodcastApiService,
    private val castId: BigInteger,
    private val lessThanId: BigInteger,
    private val limit: Int
) : AuthCallback<String>() {

    override fun onResponse(response: String?) {
        if (response != null) {
            val client = GqlClientBuilder.getAuthClient(response)
            // castId, lessThanId and limit reach the service unchanged. This class checks none of
            // them, so a limit of 0 is passed through as is.
            service.loadOldPodcastChat(
                client = client,
                castId = castId,
                lessThanId = lessThanId,
                limit = limit,
                callback = callback
            )
        } else {
            val errorMessage = "User token is null or blank"
            callback.onFailure(PillowException(errorMessage, Throwable(errorMessage)))
        }
    }

    override fun onFailure(e: AuthException) {
        val exception = PillowException(e.message, e)
        callback.onFailure(exception)
    }
}
