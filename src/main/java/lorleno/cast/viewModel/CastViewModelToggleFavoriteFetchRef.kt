package lorleno.cast.viewModel

import lorleno.api_service.model.FavoritePlaylist
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.service.podcast.IPodcastApiService

/**
 * receiver must implement IPodcastApiService; the uid and callback go straight to
 * getFavoritePlaylist.
 */
internal class CastViewModelToggleFavoriteFetchRef(val receiver: Any): (String, PillowCallback<List<FavoritePlaylist>>) -> Unit {
    override fun invoke(uid: String, callback: PillowCallback<List<FavoritePlaylist>>) {
        (receiver as IPodcastApiService).getFavoritePlaylist(uid, callback)
    }
}
