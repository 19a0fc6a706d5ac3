package lorleno.cast.viewModel

import lorleno.api_service.model.FavoritePlaylist
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.service.podcast.IPodcastApiService

/**
 * receiver must implement IPodcastApiService; the String and callback go straight to
 * getFavoritePlaylist.
 */
internal class CastViewModelToggleFavoriteFetchRef(val receiver: Any): (String, PillowCallback<List<FavoritePlaylist>>) -> Unit {
    override fun invoke(p1: String, p2: PillowCallback<List<FavoritePlaylist>>) {
        (receiver as IPodcastApiService).getFavoritePlaylist(p1, p2)
    }
}
