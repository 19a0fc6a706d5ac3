/*
 * Immutable search screen state holding recent keywords, the current keyword and the live, podcast
 * and people result states, all defaulted.
 */
package lorleno.search

data class SearchViewState(
    val recentSearchKeywords: List<String> = emptyList(),
    val keyword : String = "",
    val livesViewState: SearchLivesViewState = SearchLivesViewState(),
    val podcastsViewState: SearchPodcastsViewState = SearchPodcastsViewState(),
    val peoplesViewState: SearchPeoplesViewState = SearchPeoplesViewState()
)
