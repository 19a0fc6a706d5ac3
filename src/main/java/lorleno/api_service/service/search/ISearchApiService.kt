/*
 * Declares asynchronous search over lives, podcasts and users; each method takes a query plus
 * offset and limit for paging and delivers a list through the callback instead of returning it.
 */
package lorleno.api_service.service.search

import lorleno.api_service.model.SearchLiveItem
import lorleno.api_service.model.SearchPodcastItem
import lorleno.api_service.model.SearchUserItem
import lorleno.api_service.model.response.PillowCallback

interface ISearchApiService {
    fun searchLives(query: String, offset: Int, limit: Int, callback: PillowCallback<List<SearchLiveItem>>)

    fun searchPodcasts(query: String, offset: Int, limit: Int, callback: PillowCallback<List<SearchPodcastItem>>)

    fun searchUsers(query: String, offset: Int, limit: Int, callback: PillowCallback<List<SearchUserItem>>)
}
