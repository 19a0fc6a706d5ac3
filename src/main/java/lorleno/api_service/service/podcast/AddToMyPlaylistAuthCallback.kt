/*
 * Adds a podcast to a playlist after a token has been obtained. When a token arrives, it builds an
 * authenticated client, sends AddToMyPlaylistMutation with the stored playlist and podcast ids,
 * and hands the reply to AddToMyPlaylistApolloCallback. A null token and an auth error are
 * reported to the caller as PillowException.
 */
package lorleno.api_service.service.podcast

import java.math.BigInteger
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.AddToMyPlaylistMutation
import lorleno.graphql.GqlClientBuilder

class AddToMyPlaylistAuthCallback(private val callback: PillowCallback<Unit>, private val playlistId: Int, private val podcastId: BigInteger) :
    AuthCallback<String>() {
    override fun onResponse(response: String?) {
        if (response != null) {
            // A new client is requested with this token on every call, and the same caller
            // callback is passed down so the final result reaches it.
            GqlClientBuilder.getAuthClient(response).mutate(
                AddToMyPlaylistMutation.builder()
                    .playlistId(playlistId)
                    .podcastId(podcastId)
                    .build()
            )
                .enqueue(AddToMyPlaylistApolloCallback(callback))
        } else {
            // A null token fails immediately, and no mutation is sent.
            callback.onFailure(PillowException("User token is null or blank", Throwable("User token is null or blank")))
        }
    }

    override fun onFailure(e: AuthException) {
        callback.onFailure(PillowException(e.message, e))
    }
}
