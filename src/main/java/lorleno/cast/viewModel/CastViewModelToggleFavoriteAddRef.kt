/*
 * Wraps IPodcastApiService.addPodcastToMyPlaylist as a function value, passing playlistId,
 * podcastId and callback through unchanged.
 */
package lorleno.cast.viewModel

import java.math.BigInteger

import kotlin.Unit

import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.service.podcast.IPodcastApiService

/**
 * The receiver is cast on every invoke and must implement IPodcastApiService.
 */
internal class CastViewModelToggleFavoriteAddRef(val receiver: Any): (Int, BigInteger, PillowCallback<Unit>) -> Unit {
    override fun invoke(playlistId: Int, podcastId: BigInteger, callback: PillowCallback<Unit>) {
        (receiver as IPodcastApiService).addPodcastToMyPlaylist(playlistId, podcastId, callback)
    }
}
