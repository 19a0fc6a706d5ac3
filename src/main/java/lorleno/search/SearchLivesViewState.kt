/*
 * Paging state for live search results; the defaults mean an empty list with nothing loading.
 */
package lorleno.search

import lorleno.api_service.model.SearchLiveItem

data class SearchLivesViewState(
        val loading: Boolean = false,
        val loadingMore: Boolean = false,
        val noMore: Boolean = false,
        val page: Int = 0,
        val items: List<SearchLiveItem> = listOf()
)
