/*
 * Immutable state pairing an optional podcast item with its up-next list, which starts out empty
 * rather than null.
 */
package lorleno.cast.fragment

import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.UpNextPodcastItem

data class UpNextViewState(
    val podcastItem: PodcastItem? = null,
    val upNextPodcastItems: List<UpNextPodcastItem> = emptyList(),
)
