/*
 * Podcast search state: first-load and load-more flags, end-of-results flag, page number, result
 * items.
 */
package lorleno.search

import lorleno.api_service.model.SearchPodcastItem

data class SearchPodcastsViewState(
        val loading: Boolean = false,
        val loadingMore: Boolean = false,
        val noMore: Boolean = false,
        val page: Int = 0,
        val items: List<SearchPodcastItem> = emptyList()
)
