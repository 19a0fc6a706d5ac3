/*
 * Waits for a user token, then passes an authenticated GraphQL client, the podcast id and the
 * listener to PodcastApiService.listenToPodcast. A null token or an auth failure is reported
 * straight to the listener.
 */
package lorleno.api_service.service.podcast

import java.math.BigInteger
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder

internal class ListenToPodcastAuthCallback(
    private val callback: PillowCallback<Boolean>,
    private val service: PodcastApiService,
    private val podcastId: BigInteger
) : AuthCallback<String>() {
    override fun onResponse(response: String?) {
        if (response == null) {
            // A null token stops here, so the service is never called.
            callback.onFailure(
                PillowException(
                    "User token is null or blank",
                    Throwable("User token is null or blank")
                )
            )
        } else {
            service.listenToPodcast(
                GqlClientBuilder.getAuthClient(response),
                podcastId,
                callback
            )
        }
    }

    override fun onFailure(e: AuthException) {
        // The AuthException itself is kept as the cause.
        callback.onFailure(PillowException(e.message, e))
    }

}
