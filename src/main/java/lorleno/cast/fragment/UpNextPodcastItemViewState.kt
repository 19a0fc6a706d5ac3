/*
 * Pairs an up-next item with whether it is the current podcast.
 */
package lorleno.cast.fragment

import lorleno.api_service.model.UpNextPodcastItem

data class UpNextPodcastItemViewState(
    val isSelected: Boolean,
    val upNextPodcastItem: UpNextPodcastItem,
)
