/*
 * Converts a page of PodcastItem results into podcast list rows, appends them to newCastList and
 * refreshes the cast items. podcastOffset counts the pages already loaded. Page zero resets the
 * accumulated list, each non-empty page advances the offset, and an empty page sets
 * podcastHasNextPage to false. isPodcastLoading is cleared only after the list has been updated.
 */
package lorleno.home.viewModel

import java.util.Calendar

import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.response.PillowResponse
import lorleno.home.model.ContentCategory
import lorleno.home.model.PodcastRecyclerViewListItem
import lorleno.utils.StrFormatter

internal fun HomeViewModel.updatePodcastList(response: PillowResponse<List<PodcastItem>>) {
    val items = response.data
    var castList: List<PodcastRecyclerViewListItem> = items.mapIndexed { index, podcastItem ->
        val dateString = StrFormatter.dateDuration(
            podcastItem.createAt,
            Calendar.getInstance().time
        )
        PodcastRecyclerViewListItem(
            row = index + podcastOffset * castFeedItemPerPage,
            totalComments = podcastItem.totalComment,
            coverImageUrl = podcastItem.coverImageURL,
            name = podcastItem.name,
            totalListeners = podcastItem.totalListener,
            createdAt = dateString,
            id = podcastItem.id.toString(),
            totalLikes = podcastItem.totalLikes,
            user = podcastItem.user,
            totalGifts = podcastItem.totalGifts,
            categories = podcastItem.categories?.map {
                ContentCategory(it.id, it.name)
            }
        )
    }
    
    if (podcastOffset == 0) {
        newCastList.clear()
    }
    
    // Paging is decided on the result before ignored users are filtered out
    if (castList.isNotEmpty()) {
        podcastOffset += 1
    } else {
        podcastHasNextPage = false
    }
    
    // A page made up only of ignored users still advances podcastOffset but appends nothing.
    castList = castList.filter { !getIgnoredUidList().contains(it.user?.uid.orEmpty()) }
    
    newCastList.addAll(castList)
    updateCastItems()
    isPodcastLoading = false
}
