/*
 * Holds player screen state: the user's favorite podcasts and an optional current podcast, both
 * empty by default.
 */
package lorleno.cast.fragment

import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.UserPodcastItem

data class PlayerViewState(
    val userFavoritePodcasts: List<UserPodcastItem> = emptyList(),
    val podcastItem: PodcastItem? = null
)
