/*
 * Second step of removing a podcast from a playlist, run once AuthService answers a token request.
 * With a non-null token it builds an authenticated GraphQL client and sends the mutation with the
 * stored playlist and podcast ids. It hands the result to
 * RemovePodcastFromMyPlaylistApolloCallback, which reports to the same PillowCallback. An auth
 * failure or a null token goes to that callback's onFailure instead.
 */
package lorleno.api_service.service.podcast

import java.math.BigInteger
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.auth.model.response.AuthCallback
import lorleno.auth.model.response.AuthException
import lorleno.graphql.GqlClientBuilder
import lorleno.graphql.RemovePodcastFromPlaylistMutation

class RemovePodcastFromMyPlaylistAuthCallback(
    private val callback: PillowCallback<Unit>,
    private val playlistId: Int,
    private val podcastId: BigInteger,
) : AuthCallback<String>() {
    override fun onFailure(e: AuthException) {
        // Unlike the Apollo path, which passes on only the cause, this keeps the AuthException
        // itself as the cause.
        callback.onFailure(PillowException(e.message, e))
    }

    override fun onResponse(response: String?) {
        response?.let {
            GqlClientBuilder.getAuthClient(it)
                .mutate(
                    RemovePodcastFromPlaylistMutation
                        .builder()
                        .playlist_id(playlistId)
                        .podcast_id(podcastId)
                        .build(),
                )
                .enqueue(RemovePodcastFromMyPlaylistApolloCallback(callback))
        } ?: kotlin.run {
            callback.onFailure(
                PillowException(
                    "User token is null or blank",
                    Throwable("User token is null or blank"),
                ),
            )
        }
    }
}
