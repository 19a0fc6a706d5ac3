/*
 * Fetches pages of podcasts for a list screen, turns each into a numbered list row, drops rows
 * whose owner uid appears in the local block tables, and publishes the result through castList.
 * loadCast picks the endpoint from viewType and sends a callback that appends or replaces rows and
 * advances paging. isLoading, nextPage and hasNextPage are shared between loadCast and that
 * callback. viewType and blockUserDb need to be set before loadCast so that it reaches an endpoint
 * and can filter.
 */
package lorleno.home.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Calendar
import lorleno.api_service.model.PodcastItem
import lorleno.api_service.model.response.PillowCallback
import lorleno.api_service.model.response.PillowException
import lorleno.api_service.model.response.PillowResponse
import lorleno.api_service.service.content.ContentApiService
import lorleno.api_service.service.content.IContentApiService
import lorleno.auth.AuthService
import lorleno.auth.IAuthService
import lorleno.home.model.PodcastListPageItem
import lorleno.roomdb.block.BlockUserDatabase
import lorleno.ui_components.base.BaseRecyclerViewItem
import lorleno.ui_components.model.EmptyViewItem
import lorleno.utils.StrFormatter

class PodcastListViewModel(
    private val contentService: IContentApiService = ContentApiService(),
    private val authService: IAuthService = AuthService
) : ViewModel() {
    private var isLoading = false
    /**
     * Zero-based page index; loadCast requests offset nextPage * itemsPerPage, so page 2 starts at
     * offset 100.
     */
    private var nextPage = 0
    private val itemsPerPage = 50
    private var hasNextPage = true
    var viewType: String? = null
    val castList: MutableLiveData<List<BaseRecyclerViewItem>> by lazy { MutableLiveData() }
    val myUid: String? get() = authService.getMyUID()

    var blockUserDb: BlockUserDatabase? = null

    /**
     * A call made while a request is in flight is dropped, even a refresh; a refresh restarts at
     * page 0 and re-enables paging.
     */
    fun loadCast(isRefresh: Boolean = false) {
        if (isLoading) {
            return
        }
        if (isRefresh) {
            nextPage = 0
            hasNextPage = true
        }
        if (!hasNextPage) {
            return
        }
        val callback = object : PillowCallback<List<PodcastItem>>() {
            override fun onResponse(response: PillowResponse<List<PodcastItem>>) {
                val podcastItems = response.data
                val newList = podcastItems.mapIndexed { index, it ->
                    prepareData(it, index)
                }.filter { !getIgnoredUidList().contains(it.user?.uid ?: "") }
                // nextPage still holds the page just fetched, since the increment comes later, so
                // 0 means a first load or refresh, which replaces the list; an empty first page
                // shows one EmptyViewItem.
                if (nextPage == 0 && newList.isEmpty()) {
                    castList.postValue(listOf(EmptyViewItem()))
                } else if (nextPage == 0) {
                    castList.postValue(newList)
                } else {
                    // Later pages are appended to the current list value.
                    val updatedCastList = ArrayList<BaseRecyclerViewItem>()
                    castList.value?.let {
                        updatedCastList.addAll(it)
                    }
                    updatedCastList.addAll(newList)
                    castList.postValue(updatedCastList)
                }
                // a short page from the server means there is nothing more to load
                if (podcastItems.size < itemsPerPage || viewType == "following") {
                    hasNextPage = false
                }
                nextPage++
                isLoading = false
            }

            override fun onFailure(e: PillowException) {
                isLoading = false
            }
        }
        isLoading = true
        // Values of viewType other than these three send no request.
        when (viewType) {
            "top" ->
                contentService.getPopularPodcasts(
                    offset = nextPage * itemsPerPage,
                    limit = itemsPerPage,
                    callback = callback
                )
            "recent" ->
                contentService.getRecentPodcasts(
                    offset = nextPage * itemsPerPage,
                    limit = itemsPerPage,
                    callback = callback
                )
            "following" ->
                contentService.getFollowingPodcast(callback)
        }
    }

    /**
     * The position is the index within the page plus the page offset: index 3 on page 2 gives 103.
     * Numbers are set before block filtering, so removed rows leave gaps.
     */
    private fun prepareData(podcastItem: PodcastItem, itemCount: Int): PodcastListPageItem {
        return PodcastListPageItem(
            itemCount + nextPage * itemsPerPage,
            podcastItem.totalComment,
            podcastItem.coverImageURL,
            null,
            podcastItem.name,
            podcastItem.totalListener,
            StrFormatter.dateDuration(podcastItem.createAt, Calendar.getInstance().time),
            podcastItem.id.toString(),
            podcastItem.totalLikes,
            podcastItem.user,
            podcastItem.totalGifts
        )
    }

    /**
     * Gathers blockUid values from blockUserDao and blockedUid values from blockedUserDao for the
     * current uid; the list is empty when myUid is null or blockUserDb is unset.
     */
    private fun getIgnoredUidList(): MutableList<String> {
        val uidList = mutableListOf<String>()
        myUid?.let {
            uidList.addAll(blockUserDb?.blockUserDao()?.getAll(it)?.map { it.blockUid } ?: listOf())
            uidList.addAll(blockUserDb?.blockedUserDao()?.getAll(it)?.map { it.blockedUid } ?: listOf())
        }
        return uidList
    }
}
